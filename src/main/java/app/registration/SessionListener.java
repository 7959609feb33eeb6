package app.registration;

public interface SessionListener {
    void onSessionExpired();

    void onSessionRenewed();
}
