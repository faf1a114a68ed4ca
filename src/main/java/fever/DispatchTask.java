/*
 * Runnable that carries a target, an argument and an int value, and when run performs one of ten
 * actions chosen by kind. The general constructors take kind from the caller, while the
 * specialised ones set kind 5 (init callbacks), 6 (intent handling) or 9 (touch-area growth). run
 * casts target and argument to the types its case expects, so a kind that doesn't match the stored
 * objects throws ClassCastException when run.
 */
package fever;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchTask implements java.lang.Runnable {
   public final Object argument;
   public int kind;
   public final Object target;
   public final int value;

   /**
    * Delegates to the list constructor with a null throwable, so kind becomes 5 and the list is
    * copied.
    */
   public DispatchTask(int value, ArrayList list) {
      this(list, value, null);
   }

   public DispatchTask(Object target, int value, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   public DispatchTask(Object target, Object argument, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.value = value;
   }

   public DispatchTask(InitListener callback, int value) {
      this.kind = 5;
      CompatUtils.checkNotNull(callback, "initCallback cannot be null");
      // Wraps the single callback in a list so case 5 handles it the same way as several
      // callbacks.
      this.argument = new ArrayList(Arrays.asList(new InitListener[]{ callback }));
      this.value = value;
      this.target = null;
   }

   public DispatchTask(Object argument, Intent target, int value) {
      this.kind = 6;
      this.argument = argument;
      this.target = target;
      this.value = value;
   }

   public DispatchTask(List callbacks, int value, Throwable throwable) {
      this.kind = 5;
      CompatUtils.checkNotNull(callbacks, "initCallbacks cannot be null");
      // Copies the callbacks, so later changes to the caller's list don't change which callbacks
      // are notified.
      this.argument = new ArrayList(callbacks);
      this.value = value;
      this.target = throwable;
   }

   public DispatchTask(View argument, View target, int value) {
      this.kind = 9;
      this.argument = argument;
      this.value = value;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int i = 0;
      switch(kind) {
      case 0: {
         ResultRegistry registry = (ComponentResultRegistry)this.target;
         Object result = ((ContentInfoWrapper)this.argument).value;
         String key = (String)registry.keysByRequestCode.get(this.value);
         if (key != null) {
            CallbackRecord record = (CallbackRecord)registry.callbacksByKey.get(key);
            if (record != null) {
               TagInterface callback = record.callback;
               if (callback != null) {
                  // remove returns true only if the key was marked launched, so the callback fires
                  // at most once per launch; otherwise the method returns with nothing delivered
                  // or stored.
                  if (registry.launchedKeys.remove(key)) {
                     ((ResultListener)callback).onResult(result);
                  }

                  return;
               }
            }

            // With no callback registered yet, keep the parsed result for later and drop any raw
            // result left for the key. An unknown request code does nothing.
            registry.pendingResults.remove(key);
            registry.parsedPendingResults.put(key, result);
         }
         break;
      }
      // Reports a failed IntentSender launch as a result with code 0, carrying the exception under
      // the SEND_INTENT_EXCEPTION extra.
      case 1:
         ((ComponentResultRegistry)this.target).dispatchResult(this.value, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)this.argument));
         break;
      case 2:
         ((NavigationCallbackHolder)this.target).callback.onNavigationEvent(this.value, (Bundle)this.argument);
         break;
      case 3: {
         // Answers a permission request without a dialog: it checks each permission's current
         // grant state and passes the results, in the same order as the names, to the activity,
         // which must also be a PermissionsResultReceiver.
         String[] permissions = (String[])this.argument;
         int[] results = new int[permissions.length];
         Context context = (Activity)this.target;
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         int length = permissions.length;

         for(; i < length; ++i) {
            results[i] = packageManager.checkPermission(permissions[i], packageName);
         }

         ((PermissionsResultReceiver)context).onRequestPermissionsResult(this.value, permissions, results);
         break;
      }
      case 4: {
         RuntimeHelper listener = (RuntimeHelper)((ListenerSlot)this.argument).listener;
         // Nothing is dispatched when the slot holds no listener.
         if (listener != null) {
            listener.dispatch(this.value);
         }
         break;
      }
      case 5: {
         List callbacks = (List)this.argument;
         int size = callbacks.size();
         // Only value 1 calls onInitialized on each callback; any other value just touches each
         // element, which still throws on a null element.
         if (this.value != 1) {
            for(; i < size; ++i) {
               ((InitListener)callbacks.get(i)).getClass();
            }
         } else {
            for(; i < size; ++i) {
               ((InitListener)callbacks.get(i)).onInitialized();
            }
         }
         break;
      }
      case 6:
         ((IntentHandler)this.argument).handleIntent(this.value, (Intent)this.target);
         break;
      // Posts the notification through the service's notification manager, with value as its id.
      case 7:
         ((SystemForegroundService)this.target).mNotificationManager.notify(this.value, (Notification)this.argument);
         break;
      case 8:
         ((BottomSheetBehavior)this.target).startSettling((View)this.argument, this.value, false);
         break;
      default: {
         // Grow the child's hit area by the given amount on every side.
         Rect rect = new Rect();
         View child = (View)this.argument;
         child.getHitRect(rect);
         // Example: a hit rect of (10,10)-(50,50) with value 8 becomes (2,2)-(58,58).
         int extra = this.value;
         rect.top -= extra;
         rect.bottom += extra;
         rect.left -= extra;
         rect.right += extra;
         ((View)this.target).setTouchDelegate(new TouchDelegate(rect, child));
      }
      }

   }
}
