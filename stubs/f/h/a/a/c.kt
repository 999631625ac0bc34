// Stand-in for the list dialog library's item listener under its shrunk name: the same interface
// as dialogkit.listener.ListDialogListener, which the project's list dialog takes.
package f.h.a.a

typealias c = dialogkit.listener.ListDialogListener
