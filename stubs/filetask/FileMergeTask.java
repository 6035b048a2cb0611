/*
 * Stand-in for the zip task of the zip/unzip task library that app/ui/FileTasks.kt calls (package
 * filetask; no registry serves it). start() writes the files into one zip file on the calling
 * thread, then reports to the listener. A file goes in under its name; a directory puts its
 * contents in, under their paths inside it.
 */
package filetask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileMergeTask {
    private final List<File> files;
    private final File zipFile;
    private final FileTaskListener listener;

    public FileMergeTask(List<File> files, File zipFile, FileTaskListener listener) {
        this.files = files;
        this.zipFile = zipFile;
        this.listener = listener;
    }

    public void start() {
        listener.onStarted();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                if (file.isDirectory()) {
                    addChildren(out, file, "", zipFile);
                } else {
                    add(out, file, file.getName());
                }
            }
        } catch (IOException e) {
            listener.onError();
            return;
        }
        listener.onZipCompleted();
    }

    private static void addChildren(ZipOutputStream out, File dir, String prefix, File zipFile) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // The zip being written may lie in the directory it packs.
            if (child.equals(zipFile)) continue;
            if (child.isDirectory()) {
                addChildren(out, child, prefix + child.getName() + "/", zipFile);
            } else {
                add(out, child, prefix + child.getName());
            }
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            FileCopyTask.copy(in, out);
        }
        out.closeEntry();
    }
}
