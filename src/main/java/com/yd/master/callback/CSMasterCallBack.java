package com.yd.master.callback;

import com.yd.master.entity.CSMasterErrorInfo;

/**
 * Answers one request: onSuccess with its result, or onFailed with the error.
 */
public interface CSMasterCallBack<T> {

    void onSuccess(T t);

    void onFailed(CSMasterErrorInfo masterErrorInfo);
}
