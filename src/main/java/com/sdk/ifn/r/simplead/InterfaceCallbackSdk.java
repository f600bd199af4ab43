/*
 * Callback pair through which background SDK work, such as AsyncGet, reports its
 * BoilerplateResponse.
 */
package com.sdk.ifn.r.simplead;

public interface InterfaceCallbackSdk {

    void onSuccessSdk (BoilerplateResponse BoilerplateResponse_);

    void onFailureSdk (BoilerplateResponse BoilerplateResponse_);

}
