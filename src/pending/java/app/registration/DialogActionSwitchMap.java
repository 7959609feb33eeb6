/*
 * Maps More list button actions to switch case numbers, so a switch over MoreItem.ButtonAction can
 * branch on a fixed index built once when the class loads.
 */
package app.registration;

/**
 * @name DialogActionSwitchMap
 * @usage Switch ordinals for the more list button actions
 */
public final class DialogActionSwitchMap {
    /**
     * Sized to the number of ButtonAction constants and indexed by ordinal. Any action not
     * assigned below keeps 0, which sends a switch to its default branch.
     */
    public static final int[] $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction = new int[MoreListAdapter.MoreItem.ButtonAction.values().length];

    static {
        // Eight actions get cases 1 to 8 in the order listed, from view profile through review.
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_VIEW_PROFILE.ordinal()] = 1;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_MANAGE_PREFERENCES.ordinal()] = 2;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_SECUREPASSCODE.ordinal()] = 3;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_LOGIN_PREFERENCES.ordinal()] = 4;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_MANAGE_ACCOUNTS.ordinal()] = 5;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_DEV.ordinal()] = 6;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_IMPORTANT.ordinal()] = 7;
        $SwitchMap$app$registration$MoreListAdapter$MoreItem$ButtonAction[MoreListAdapter.MoreItem.ButtonAction.BUTTON_ACTION_REVIEW.ordinal()] = 8;
    }
}
