/*
 * Static wrappers around android.system.Os that close, duplicate and reposition a file descriptor.
 * Each passes its arguments straight through and lets ErrnoException propagate, and @DoNotInline
 * keeps each call in its own method.
 */
package fever;

import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.DoNotInline;

import java.io.FileDescriptor;

public abstract class FileDescriptorApi {
    @DoNotInline
    public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
        Os.close(fileDescriptor);
    }

    @DoNotInline
    public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
        return Os.dup(fileDescriptor);
    }

    @DoNotInline
    public static long seek(FileDescriptor fileDescriptor, long l, int i) throws ErrnoException {
        // l is the offset and i the lseek whence value; the result is the new file offset.
        return Os.lseek(fileDescriptor, l, i);
    }
}
