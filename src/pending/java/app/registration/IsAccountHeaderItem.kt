package app.registration

internal val isHeaderItem = { item: Any -> item is AccountHeaderItem }
