package app.registration;

/** The FAQ mapping that the LISA pages link to (reached reflectively). */
public final class LisaFaqKey {
    public static final LisaFaqKey write = new LisaFaqKey();

    public String IconCompatParcelizer() {
        return "Lisa";
    }

    public String setContentView() {
        return IconCompatParcelizer();
    }
}
