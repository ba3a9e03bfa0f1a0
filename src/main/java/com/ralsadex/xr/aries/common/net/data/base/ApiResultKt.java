/*
 * Extension helpers for ApiResult. Two of them read the code and message from a Failure's Error.
 * The third, result, runs a block that registers callbacks on a new CgResult and then collects the
 * flow, routing each Failure to the error callback and each Success to the success callback.
 * Callbacks must be registered inside that block, because the block runs before collection starts.
 */
package com.ralsadex.xr.aries.common.net.data.base;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ApiResultKt {

    public static final int getErrorCode(ApiResult.Failure failure) {
        Intrinsics.checkNotNullParameter(failure, "<this>");
        return failure.getError().getErrorCode();
    }

    public static final String getErrorMsg(ApiResult.Failure failure) {
        Intrinsics.checkNotNullParameter(failure, "<this>");
        return failure.getError().getErrorMsg();
    }

    public static final <T> Object result(Flow<? extends ApiResult<? extends T>> flow, Function1<? super CgResult<T>, Unit> block, Continuation<? super Unit> continuation) {
        // A fresh CgResult is created for each call, so callbacks do not carry over between
        // separate result invocations.
        final CgResult request = new CgResult<>();
        ((Function1) block).invoke(request);
        Object collect = flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation completion) {
                return emit((ApiResult) value, completion);
            }

            // Dispatches each emitted result to the failure or success callback
            public final Object emit(ApiResult apiResult, Continuation completion) {
                ApiResult it = apiResult;
                // A result that is neither Failure nor Success is ignored and no callback fires.
                if (it instanceof ApiResult.Failure) {
                    request.failed$app_mainRelease(((ApiResult.Failure) it).getError());
                } else if (it instanceof ApiResult.Success) {
                    request.success$app_mainRelease(((ApiResult.Success) it).getData());
                }
                return Unit.INSTANCE;
            }
        }, continuation);
        // Passes the suspension marker back when collect suspended, so the caller suspends too.
        // Otherwise completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
