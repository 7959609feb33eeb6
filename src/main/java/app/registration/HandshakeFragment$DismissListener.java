/*
 * Click listener for the 203 dialog that HandshakeFragment builds. It dismisses the dialog when
 * one is given, finishes the host activity, and then opens the marketplace through
 * intentActionViewMarketplace if the fragment still has an activity.
 */
package app.registration;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

final class HandshakeFragment$DismissListener implements DialogInterface.OnClickListener {
   private static int dismissSeed = 1;
   private static int finishSeed;
   /**
    * The fragment whose activity is finished and used to open the marketplace.
    */
   final HandshakeFragment owner;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      if (dialogInterface != null) {
         int seed = finishSeed + 91;
         dismissSeed = seed % 128;
         if (seed % 2 != 0) {
            dialogInterface.dismiss();
         } else {
            dialogInterface.dismiss();
            int length = ((Object[]) null).length;
         }
      }

      FragmentActivity activity = this.owner.getActivity();
      if (activity != null) {
         activity.finish();
         int seed = dismissSeed + 27;
         finishSeed = seed % 128;
         int parity = seed % 2;
      }

      // The activity is looked up again after finish(), so the marketplace opens only if the
      // fragment still returns one.
      FragmentActivity current = this.owner.getActivity();
      if (current != null) {
         IntentActionsKt.intentActionViewMarketplace((Activity) current);
      }
   }

   HandshakeFragment$DismissListener(HandshakeFragment owner) {
      this.owner = owner;
   }
}
