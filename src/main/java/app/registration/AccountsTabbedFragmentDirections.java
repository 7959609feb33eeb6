/*
 * Builds navigation actions for leaving the accounts tabbed screen. Four static factories return
 * argument-less directions, and one returns a directions object that carries a required
 * `rangeTypeIdentifier` string and writes it into the navigation bundle.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

/**
 * Each factory wraps a fixed action id, so equal calls give directions for the same destination.
 */
public class AccountsTabbedFragmentDirections {
  @NonNull
  public static NavDirections actionAccountsTabbedFragmentToAccountSavingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountsTabbedFragment_to_accountSavingsFragment);
  }

  @NonNull
  public static NavDirections actionAccountsTabbedFragmentToAccountMortgageSingleFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountsTabbedFragment_to_accountMortgageSingleFragment);
  }

  @NonNull
  public static NavDirections actionAccountsTabbedFragmentToAccountMortgageExtendedFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountsTabbedFragment_to_accountMortgageExtendedFragment);
  }

  @NonNull
  public static NavDirections actionAccountsTabbedFragmentToNavigationProductsSavings() {
    return new ActionOnlyNavDirections(R.id.action_accountsTabbedFragment_to_navigation_products_savings);
  }

  @NonNull
  public static ActionAccountsTabbedFragmentToShowProductBrowserFragment actionAccountsTabbedFragmentToShowProductBrowserFragment(
      @NonNull String rangeTypeIdentifier) {
    // The constructor rejects a null identifier, so this factory throws on null input.
    return new ActionAccountsTabbedFragmentToShowProductBrowserFragment(rangeTypeIdentifier);
  }

  public static class ActionAccountsTabbedFragmentToShowProductBrowserFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor stores the only key, `rangeTypeIdentifier`.
     */
    private final HashMap arguments = new HashMap();

    private ActionAccountsTabbedFragmentToShowProductBrowserFragment(
        @NonNull String rangeTypeIdentifier) {
      // The annotation alone does not stop null from Java callers, so null fails here with
      // `IllegalArgumentException`.
      if (rangeTypeIdentifier == null) {
        throw new IllegalArgumentException("Argument \"rangeTypeIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rangeTypeIdentifier", rangeTypeIdentifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so the bundle always carries the string under the
      // same name.
      if (arguments.containsKey("rangeTypeIdentifier")) {
        String rangeTypeIdentifier = (String) arguments.get("rangeTypeIdentifier");
        __outBundle.putString("rangeTypeIdentifier", rangeTypeIdentifier);
      }
      return __outBundle;
    }

    @NonNull
    public String getRangeTypeIdentifier() {
      return (String) arguments.get("rangeTypeIdentifier");
    }

    @Override
    public int getActionId() {
      return R.id.action_accountsTabbedFragment_to_showProductBrowserFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountsTabbedFragmentToShowProductBrowserFragment that = (ActionAccountsTabbedFragmentToShowProductBrowserFragment) object;
      // Two directions are equal only when both hold the key, their identifiers match null-safely
      // and the action ids match.
      if (arguments.containsKey("rangeTypeIdentifier") != that.arguments.containsKey("rangeTypeIdentifier")) {
        return false;
      }
      if (getRangeTypeIdentifier() != null ? !getRangeTypeIdentifier().equals(that.getRangeTypeIdentifier()) : that.getRangeTypeIdentifier() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1, mixes in the identifier hash (0 when null), then the action id: 31 × (31 +
      // identifierHash) + actionId.
      result = 31 * result + (getRangeTypeIdentifier() != null ? getRangeTypeIdentifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountsTabbedFragmentToShowProductBrowserFragment(actionId=" + getActionId() + "){"
          + "rangeTypeIdentifier=" + getRangeTypeIdentifier()
          + "}";
    }
  }
}
