package app.registration;

public interface ConfirmDialogListener {

    void onConfirm();

    void onCancel();
}
