/*
 * Extracts a zip file into an existing directory. unzip checks both paths, makes sure the output
 * path ends with a separator, and streams the entries through extractEntries. On failure it closes
 * the streams, calls FileUtil.deleteFile on the output directory and rethrows the error as
 * RuntimeException. extractEntries rejects any entry whose canonical path falls outside the target
 * directory, prepares folders, and copies each file entry in 1 KB chunks.
 */
package app.quavavo.util;

import app.log.LogFacade;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void extractEntries(String outputDirectory, ZipInputStream zipInputStream) throws IOException {
        ZipEntry entry = zipInputStream.getNextEntry();
        StringBuilder parentDirBuilder;
        LogFacade.debug("gamesdk_ZipUtils", "decompressionFile nextEntry: " + entry.getName());
        // The base path is made canonical once, which resolves .. and symlinks, so each entry can
        // be compared against it.
        String basePath = new File(outputDirectory).getCanonicalPath();
        while (entry != null) {
            String entryName = entry.getName();
            // Resolves each entry name against the output directory before writing. With output
            // /data/out/, the entry ../x resolves to /data/x, which is outside the base, so the
            // whole extraction stops.
            if (!isInsideDirectory(basePath, new File(outputDirectory + entryName))) {
                throw new IOException("Entry is outside of the target dir: " + entryName);
            }
            // Each leading segment without a dot is appended and created as a directory in turn,
            // so a/b/c.txt creates a/ and then a/b/. A segment containing a dot is not added here.
            String[] segments = entryName.split("/");
            parentDirBuilder = new StringBuilder();
            for (int i = 0; i < segments.length - 1; i++) {
                String segment = segments[i];
                if (!segment.contains(".")) {
                    parentDirBuilder.append(segment).append("/");
                    FileUtil.createDirectory(outputDirectory + parentDirBuilder.toString());
                }
            }

            // Names ending in / are directory entries and are only created. Other entries are
            // written after FileUtil.prepareFile has run on their path.
            String outputPath = outputDirectory + entryName;
            if (!outputPath.endsWith("/")) {
                File file = new File(outputPath);
                FileUtil.prepareFile(outputPath);
                LogFacade.debug("gamesdk_ZipUtils", "decompressionFile: " + file.getAbsolutePath());
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at the end of the current entry, not the end of the archive, so
                // this loop copies exactly one entry.
                while ((bytesRead = zipInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, bytesRead);
                }
                bufferedOutputStream.close();
                fileOutputStream.close();
            } else {
                FileUtil.createDirectory(outputPath);
            }
            // closeEntry and then getNextEntry move on to the next entry, and a null entry ends
            // the loop.
            zipInputStream.closeEntry();
            entry = zipInputStream.getNextEntry();
        }
    }

    /**
     * Adding the separator before startsWith stops a sibling such as /data/out2 from counting as
     * inside /data/out. The base directory itself also counts as inside.
     */
    private static boolean isInsideDirectory(String basePath, File target) throws IOException {
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * zipFilePath must not be a directory and outputPath must be an existing directory, otherwise
     * a RuntimeException is thrown. Returns the output path with a trailing separator, so
     * /data/out becomes /data/out/.
     */
    public static String unzip(String zipFilePath, String outputPath) throws IOException {
        if (!new File(zipFilePath).isDirectory()) {
            if (new File(outputPath).isDirectory()) {
                String separator = File.separator;
                // Entry names are appended directly to this path, so the separator is needed:
                // without it, out plus a.txt would become outa.txt.
                if (!outputPath.endsWith(separator)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(outputPath);
                    sb.append(separator);
                    outputPath = sb.toString();
                }
                String targetDirectory = outputPath;
                FileInputStream fileInputStream = new FileInputStream(zipFilePath);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
                try {
                    extractEntries(targetDirectory, zipInputStream);
                } catch (Exception e) {
                    zipInputStream.close();
                    fileInputStream.close();
                    FileUtil.deleteFile(targetDirectory);
                    throw new RuntimeException("解压失败：", e);
                }
                zipInputStream.close();
                fileInputStream.close();
                LogFacade.debug("gamesdk_ZipUtils", "decompressionFile: " + targetDirectory);
                return targetDirectory;
            } else {
                throw new RuntimeException("输出路径不合法!");
            }
        } else {
            throw new RuntimeException("需要解压的文件不合法!");
        }
    }
}
