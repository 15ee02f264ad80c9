/*
 * A ResponseCallback for any result type, which also receives progress through ProgressListener.
 */
package app.upload.listener;

public  abstract class ProgressCallback<T> extends ResponseCallback<T> implements ProgressListener
{

}
