package app.registration;

import android.os.Bundle;
import android.os.IInterface;

public interface ExtractionService extends IInterface {
    void startExtraction(Bundle extras, com.google.android.play.core.internal.z callback);

    void notifyExtraction(Bundle extras, com.google.android.play.core.internal.z callback);
}
