/*
 * Downloads the URL given at construction into a file on an AsyncTask and, after a successful
 * download, hands the file to the callback. doInBackground calls downloadFile, whose Boolean
 * result reaches onPostExecute, and only TRUE triggers DownloadCallback.onDownloaded. Each stage
 * first asks CrashReporter whether this task is already marked and, if so, does nothing.
 * Throwables caught at the outer levels are recorded with CrashReporter.markCrashed, so a failure
 * in one stage disables the later stages of the same task.
 */
package fever;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
   public final String uriStr;
   public final File outputFile;
   public final DownloadCallback callback;

   public FileDownloadTask(String uriStr, File outputFile, DownloadCallback callback) {
      super();
      this.uriStr = uriStr;
      this.outputFile = outputFile;
      this.callback = callback;
   }

   /**
    * Returns TRUE when the whole body was written and FALSE on any Exception, including a bad URL,
    * an I/O error or a short body. Returns null when CrashReporter has marked this task or a
    * non-Exception Throwable escapes. The args are not read.
    */
   public final Boolean downloadFile(String... args) {
      if (CrashReporter.wasCrashed(this)) {
         return null;
      }
      try {
         try {
            URL url = new URL(uriStr);
            URLConnection conn = url.openConnection();
            // getContentLength gives -1 when the length is unknown, and the loop then reads until
            // end of stream instead of counting down.
            int contentLength = conn.getContentLength();
            DataInputStream in = new DataInputStream(conn.getInputStream());
            try {
               DataOutputStream out = new DataOutputStream(new FileOutputStream(outputFile));
               try {
                  byte[] buffer = new byte[8192];
                  // Example: a 20000-byte body is read as 8192, 8192, then min(8192, 3616) = 3616
                  // bytes, which brings remaining to 0 and stops the loop without another read.
                  long remaining = contentLength >= 0 ? contentLength : Long.MAX_VALUE;
                  int read;
                  // Capping each read by remaining means no more than contentLength bytes are ever
                  // written, even when the stream holds extra data.
                  while (remaining > 0
                          && (read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1) {
                     out.write(buffer, 0, read);
                     remaining -= read;
                  }
                  // Only a known length can be checked, so with -1 a truncated body still counts
                  // as complete.
                  if (contentLength >= 0 && remaining > 0) {
                     throw new EOFException();
                  }
                  out.flush();
               } finally {
                  // The nested finally blocks close the file and the connection stream even when a
                  // write or the EOFException throws.
                  out.close();
               }
            } finally {
               in.close();
            }
            // TRUE is reached only after both streams have closed, because an exception from a
            // close also lands in the Exception catch below.
            return Boolean.TRUE;
         } catch (Exception e) {
            return Boolean.FALSE;
         }
      } catch (Throwable e) {
         CrashReporter.markCrashed(this, e);
         return null;
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      if (CrashReporter.wasCrashed(this)) {
         return null;
      }
      try {
         // At runtime params must be a String[]; any other array type throws ClassCastException,
         // which is caught and recorded.
         return this.downloadFile((String[]) params);
      } catch (Throwable e) {
         CrashReporter.markCrashed(this, e);
         return null;
      }
   }

   @Override
   public final void onPostExecute(Object resultObj) {
      if (CrashReporter.wasCrashed(this)) {
         return;
      }
      try {
         // A null result from doInBackground fails to unbox here and goes to CrashReporter through
         // the outer catch.
         boolean downloaded = (Boolean) resultObj;
         if (!CrashReporter.wasCrashed(this) && downloaded) {
            try {
               // An exception from the callback is recorded against this task instead of
               // propagating out of onPostExecute, which AsyncTask runs on the main thread.
               this.callback.onDownloaded(this.outputFile);
            } catch (Throwable e) {
               CrashReporter.markCrashed(this, e);
            }
         }
      } catch (Throwable e) {
         CrashReporter.markCrashed(this, e);
      }
   }
}
