/*
 * One kfmt.dat line with its key; parts starts null and index starts at -1 until something fills
 * them.
 */
package app.tracking.model;

import java.util.List;

public final class LineEntry {

    public String key;
    public String rawLine;
    public List<String> parts;
    public int index = -1;

    public LineEntry() {
    }

}
