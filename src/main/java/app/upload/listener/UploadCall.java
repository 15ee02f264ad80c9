/*
 * Contract for an upload call: get its request builder, enqueue it with a result callback, or
 * cancel it.
 */
package app.upload.listener;

import app.net.HttpClientHolder;

public abstract interface UploadCall
{
    public abstract HttpClientHolder.RequestBuilder builder();

    public abstract <T> void enqueue( ResponseCallback<T> listener );

    public abstract void cancel();
}
