/*
 * Immutable value that pairs a coded status with the delay to wait before the next backend
 * request. Equality, hashing and the readable form all route the status code through the Failures
 * helpers.
 */
package fever;

public final class BackendResponse {
   public final long nextRequestWaitMillis;
   public final int status;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // A status of 0 is treated as missing and rejected with a NullPointerException, so every
      // instance holds a non-zero code.
      if (status != 0) {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
      } else {
         throw new NullPointerException("Null status");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof BackendResponse)) {
         return false;
      } else {
         BackendResponse response = (BackendResponse)other;
         if (!Failures.equal(this.status, response.status) || this.nextRequestWaitMillis != response.nextRequestWaitMillis) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int statusHash = Failures.hashOf(this.status);
      long waitMillis = this.nextRequestWaitMillis;
      // Uses the usual multiply-by-1000003 mixing; the long is folded to an int by XORing its high
      // and low halves, so a wait of 1 contributes 1 and a wait of 0 contributes 0.
      return (statusHash ^ 1000003) * 1000003 ^ (int)(waitMillis ^ waitMillis >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BackendResponse{status=");
      builder.append(Failures.nameOf(this.status));
      builder.append(", nextRequestWaitMillis=");
      builder.append(this.nextRequestWaitMillis);
      builder.append("}");
      return builder.toString();
   }
}
