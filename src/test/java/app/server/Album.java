package app.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's album under the host: the images the app saves land in MediaStore rows. Each row's
 * stream is given here (the media provider's own file stream can't be closed under JDK 17's module
 * rules), and FileProvider's path cache is emptied before and after (it keeps the first test's data
 * folders).
 */
public final class Album {

    private static final Map<Integer, ByteArrayOutputStream> STREAMS = new HashMap<>();

    private Album() {
    }

    public static void open(Context context) {
        close();
        STREAMS.clear();
        for (int id = 1; id <= 5; id++) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            STREAMS.put(id, stream);
            shadowOf(context.getContentResolver()).registerOutputStream(
                    Uri.parse("content://media/external/images/media/" + id), stream);
        }
    }

    /** Empties FileProvider's path cache, so that the next test's folders are found. */
    public static void close() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The images saved so far: the album's rows that were written. */
    public static int images(Context context) {
        int images = 0;
        try (Cursor rows = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            while (rows.moveToNext()) {
                if (STREAMS.get(rows.getInt(0)).size() > 0) images++;
            }
        }
        return images;
    }
}
