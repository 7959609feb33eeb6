package app.registration;

import android.os.Bundle;
import android.os.IInterface;

public interface ExtractionService extends IInterface {
    void startExtraction(Bundle extras, ExtractionServiceCallback callback);

    void notifyExtraction(Bundle extras, ExtractionServiceCallback callback);
}
