// Stands in for the QQ open SDK's UiError under its shrunk name: b is the error message.
package f.t.c;

public class e_2 {
    public String b;
}
