/*
 * A ResponseCallback whose result is a File, which also receives progress through
 * ProgressListener.
 */
package app.upload.listener;

import java.io.File;

public abstract class FileResponseCallback extends ResponseCallback<File> implements ProgressListener
{
}
