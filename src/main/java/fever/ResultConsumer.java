/*
 * Passes each accepted value, with the stored payload, to one of two static methods chosen by
 * kind. Kind 0 casts the payload to the first method's class and any other kind casts it to
 * String. A payload of the wrong type fails the cast.
 */
package fever;

public final class ResultConsumer implements ValueConsumer {
   public final int kind;

   public final Object payload;

   public ResultConsumer(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void accept(Object object) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            com.applovin.impl.sdk.ad.a.k1((com.applovin.impl.sdk.ad.a) payload, (com.applovin.impl.tl) object);
            return;
         default:
            com.applovin.impl.sdk.ad.b.U((String) payload, (com.applovin.impl.tl) object);
      }
   }
}
