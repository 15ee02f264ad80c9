/*
 * Result callback with abstract response and failure handlers, where the failure handler also says
 * whether the call was cancelled, plus start and end hooks that do nothing by default.
 */
package app.upload.listener;

public abstract class ResponseCallback<T> extends BaseResponseCallback<T>
{
    public abstract void onFailure(Throwable throwable, boolean isCanceled);

    public abstract void onResponse(T response);

    public void onStart(){
    }

    public void onEnd(){
    }
}
