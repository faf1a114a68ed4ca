/*
 * Defers one ad listener notification into a Runnable. The constructor captures a flag, a
 * listener, an ad and an event code. Later, run passes all three captured values to one of six
 * static methods of fc, chosen by that code.
 */
package fever;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventDispatcher implements Runnable {
   public final int eventType;

   public final boolean listenerFlag;

   public final MaxAdListener listener;

   public final MaxAd ad;

   public AdEventDispatcher(boolean listenerFlag, MaxAdListener listener, MaxAd ad, int eventType) {
      this.eventType = eventType;
      this.listenerFlag = listenerFlag;
      this.listener = listener;
      this.ad = ad;
   }

   @Override
   public final void run() {
      int eventType = this.eventType;
      boolean listenerFlag = this.listenerFlag;
      MaxAd ad = this.ad;
      MaxAdListener listener = this.listener;
      // Codes 0 through 4 each have their own method, and any other value, including a negative
      // one, goes to the default branch.
      switch(eventType) {
      case 0:
         com.applovin.impl.fc.C(listenerFlag, listener, ad);
         return;
      case 1:
         com.applovin.impl.fc.i(listenerFlag, listener, ad);
         return;
      case 2:
         com.applovin.impl.fc.u(listenerFlag, listener, ad);
         return;
      case 3:
         com.applovin.impl.fc.x(listenerFlag, listener, ad);
         return;
      case 4:
         com.applovin.impl.fc.q(listenerFlag, listener, ad);
         return;
      default:
         com.applovin.impl.fc.D(listenerFlag, listener, ad);
      }
   }
}
