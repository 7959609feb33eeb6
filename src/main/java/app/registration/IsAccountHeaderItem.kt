/*
 * Predicate that is true only for account adapter header items.
 */
package app.registration

import app.registration.AccountItemAdapter.HeaderItem as AccountHeaderItem

internal val isHeaderItem = { item: Any -> item is AccountHeaderItem }
