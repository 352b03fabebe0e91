// Stands in for the dialog library's handle that BuilderDialog.Builder hands to onBindView (no member is used).
package lib.widget.core.dialog.base;

public final class DialogHandle {
}
