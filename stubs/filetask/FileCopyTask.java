/*
 * Stand-in for the unzip task of the zip/unzip task library that app/ui/FileTasks.kt calls
 * (package filetask; no registry serves it). start() extracts the zip file into the output
 * directory on the calling thread, then reports to the listener.
 */
package filetask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileCopyTask {
    private final File zipFile;
    private final File outputDir;
    private final FileTaskListener listener;

    public FileCopyTask(File zipFile, File outputDir, FileTaskListener listener) {
        this.zipFile = zipFile;
        this.outputDir = outputDir;
        this.listener = listener;
    }

    public void start() {
        listener.onStarted();
        try {
            unzip();
        } catch (IOException e) {
            listener.onError();
            return;
        }
        listener.onUnzipCompleted();
    }

    private void unzip() throws IOException {
        String root = outputDir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(outputDir, entry.getName());
                // An entry may not point outside the output directory.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
            }
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
