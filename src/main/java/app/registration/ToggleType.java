package app.registration;

// The kinds of user action; the name is the action's name as the trackers send it.
public enum ToggleType {
    Carousel("carousel"),
    OutboundLink("outbound link"),
    Toggle("toggle"),
    Button("button"),
    Hyperlink("hyperlink"),
    Alert("alert"),
    CollapsiblePanel("collapsible panel"),
    Download("download"),
    DownloadInText("download in text"),
    Lisa("lisa");

    private final String name;

    ToggleType(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
