/*
 * Opens one file for a download and exposes three views of it that share a file position: the
 * random-access file, its descriptor and a buffered stream.
 */
package app.download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A download's output file: a buffered stream over the file's descriptor, so a seek on the
 * RandomAccessFile sets where the stream writes, and the descriptor can be synced to disk.
 */
public final class FileOutput {
    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream bufferedOutputStream;

    public FileOutput(File file) throws IOException {
        // Mode "rw" creates the file if missing and keeps existing content, so bytes from an
        // earlier partial download stay in place.
        this.randomAccessFile = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.randomAccessFile.getFD();
        // Buffered bytes are not in the file yet; they must be flushed before a seek, a sync on
        // the descriptor or closing the RandomAccessFile, or they land late or at the wrong place.
        this.bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(this.fileDescriptor));
    }
}
