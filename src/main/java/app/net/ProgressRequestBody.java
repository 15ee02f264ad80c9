/*
 * Uploads a file as an OkHttp request body and reports progress on the UI thread. writeTo copies
 * the file to the sink in chunks of up to 2048 bytes, keeps the running total and a finished flag
 * in shared refs, and at most every 100 ms posts an UploadProgressNotifier through ActionExecutor.
 * If no posted notice has marked the upload finished, it posts an UploadCompletionNotifier after
 * the last chunk. Both notifiers read the refs, key and contentLength back from this body when
 * they run.
 */
package app.net;

import org.alnotia.async.ActionExecutor;
import app.upload.listener.ProgressCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;

public final class ProgressRequestBody extends RequestBody
{
    public MediaType mediaType;
    public String key;
    public File file;
    public ProgressCallback<?> onUploadingListener;

    @Override
    public MediaType contentType(){
        return this.mediaType;
    }

    @Override
    public long contentLength(){
        // This is read from the file at call time, so the notifiers report the size the file has
        // when they run.
        return this.file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        Source source = Okio.source(this.file);
        try {
        Buffer sinkBuffer = new Buffer();

        Ref.LongRef totalBytesWritten = new Ref.LongRef();
        // Starting at zero makes the first pass through the loop always post a notice.
        long lastNotifyTime = 0L;
        totalBytesWritten.element = 0L;

        Ref.BooleanRef finished = new Ref.BooleanRef();
        finished.element = false;

        // Each pass writes the chunk it just read, then reads the next chunk before the time
        // check, so bytesWritten already shows whether the end was reached.
        long bytesWritten = source.read( sinkBuffer, 2048L );
        while( bytesWritten != -1L )
        {
            totalBytesWritten.element += bytesWritten;
            sink.write( sinkBuffer, bytesWritten );
            bytesWritten = source.read( sinkBuffer, 2048L );
            // report progress at most every 100 ms
            if( System.currentTimeMillis() - lastNotifyTime > 100L ) {
                lastNotifyTime = System.currentTimeMillis();
                if( !finished.element )
                {
                    // This is true only when the notice covers the final chunk. For a 5000-byte
                    // file read as 2048, 2048 and 904 bytes, a notice posted after the 904-byte
                    // chunk is marked finished.
                    finished.element = bytesWritten == -1L;
                    ActionExecutor.INSTANCE.runOnUiThread( new UploadProgressNotifier( this, totalBytesWritten, finished ) );
                }
            }
        }

        // This runs when the last chunk fell inside the 100 ms window, or when the file was empty;
        // an empty file gets a completion notice with zero bytes.
        if(  !finished.element ) {
            ActionExecutor.INSTANCE.runOnUiThread( new UploadCompletionNotifier( this, totalBytesWritten ) );
        }
        } finally {
            source.close();
        }

    }

    public final MediaType getMediaType(){
        return this.mediaType;
    }

    public final void setMediaType( MediaType mediaType)
    {
        Intrinsics.checkParameterIsNotNull(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }

    public final String getKey(){
        return this.key;
    }

    public final void setKey( String key)
    {
        Intrinsics.checkParameterIsNotNull(key, "<set-?>");
        this.key = key;
    }

    public final File getFile(){
        return this.file;
    }

    public final void setFile( File file)
    {
        Intrinsics.checkParameterIsNotNull(file, "<set-?>");
        this.file = file;
    }

    public final ProgressCallback<?> getOnUploadingListener(){
        return this.onUploadingListener;
    }

    public final void setOnUploadingListener( ProgressCallback<?> onUploadingListener){
        this.onUploadingListener = onUploadingListener;
    }

    public ProgressRequestBody(MediaType mediaType, String key, File file, ProgressCallback<?> onUploadingListener)
    {
        super();
        Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(file, "file");
        this.mediaType = mediaType;
        this.key = key;
        this.file = file;
        this.onUploadingListener = onUploadingListener;
    }
}
