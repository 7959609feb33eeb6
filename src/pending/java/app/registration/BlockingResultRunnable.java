/*
 * Fetches a link for the service's configured URI and stores it in the shared AtomicReference
 * while holding its lock, then wakes one waiter on that reference; notify runs in finally, so the
 * waiter is woken even when the fetch throws.
 */
package app.registration;

import java.util.concurrent.atomic.AtomicReference;

final class BlockingResultRunnable implements Runnable {
   private AtomicReference result;
   private DeferredLinkService service;

   BlockingResultRunnable(DeferredLinkService service, AtomicReference result) {
      this.service = service;
      this.result = result;
   }

   @Override
   public final void run() {
      AtomicReference lock = this.result;
      synchronized(lock) {
         try {
            this.result.set(this.service.getLinkHandler().getLink(this.service.getConfig().getUri()));
         } finally {
            this.result.notify();
         }

         return;
      }
   }
}
