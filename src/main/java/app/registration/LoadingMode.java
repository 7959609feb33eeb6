package app.registration;

/** How the host shows that a screen is busy. */
public enum LoadingMode {
    Normal,
    NormalWithBackDisabled,
    NetworkingOperation,
    FullScreen,
    FullScreenWithBackEnabled,
    MessageCompose
}
