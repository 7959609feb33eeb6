/*
 * Result payload that pairs the source account identifier, the request that was sent and the
 * response received. The constructor rejects null for all three and the fields are final, so each
 * getter always returns a non-null value.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class HeldTransactionResult implements ResultPayload {
   private final TransactionResponse response;
   private final HeldTransactionRequest request;
   private final String acFrom;

   public HeldTransactionResult(String acFrom, HeldTransactionRequest request, TransactionResponse response) {
      Intrinsics.checkNotNullParameter(acFrom, "acFrom");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(response, "response");
      this.acFrom = acFrom;
      this.request = request;
      this.response = response;
   }

   public final TransactionResponse getResponse() {
      return this.response;
   }

   public final HeldTransactionRequest getRequest() {
      return this.request;
   }

   public final String getAcFrom() {
      return this.acFrom;
   }
}
