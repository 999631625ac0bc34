// Stands in for the QQ open SDK's IUiListener under its shrunk name: how the d_2 stand-in answers.
package f.t.c;

public interface c {
    /** onComplete(response) */
    void c(Object response);

    /** onError(error) */
    void a(e_2 error);

    void onCancel();

    /** onWarning(code) */
    void b(int code);
}
