/*
 * The tables map enum ordinals to case numbers. RequestStatus.SUCCESS maps to 1, Internal_MoveTo
 * to 1 and Internal_MoveFrom to 2. Every other constant keeps the array default of 0, and each
 * array is sized from values(), so every ordinal has a slot.
 */
package app.registration;

// Ordinal lookup tables for switches over RequestStatus and ResultMessages.TransferItem.Direction
public final class EnumSwitchMaps4 {
   public static final int[] $SwitchMap$app$registration$RequestStatus = new int[RequestStatus.values().length];
   public static final int[] $SwitchMap$app$registration$ResultMessages$TransferItem$Direction;

   static {
      $SwitchMap$app$registration$RequestStatus[RequestStatus.SUCCESS.ordinal()] = 1;
      $SwitchMap$app$registration$ResultMessages$TransferItem$Direction = new int[ResultMessages.TransferItem.Direction.values().length];
      $SwitchMap$app$registration$ResultMessages$TransferItem$Direction[ResultMessages.TransferItem.Direction.Internal_MoveTo.ordinal()] = 1;
      $SwitchMap$app$registration$ResultMessages$TransferItem$Direction[ResultMessages.TransferItem.Direction.Internal_MoveFrom.ordinal()] = 2;
   }
}
