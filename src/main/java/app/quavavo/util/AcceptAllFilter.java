/*
 * A FileFilter whose accept returns true for every file it is given.
 */
package app.quavavo.util;

import java.io.File;
import java.io.FileFilter;

/**
 * 接收所有文件
 * 
 */
public final class AcceptAllFilter implements FileFilter {
    
    @Override
    public boolean accept(File file) {
        return true;
    }
}
