package theme

import ru.lorlavel.app.ui.reports.EverydayReportViewModel

/** The report screen's top bar action: submits the report and, once it is in, runs [onDone] (kind 29). */
class ActionLambda(
    private val viewModel: EverydayReportViewModel,
    private val kind: Int,
    private val onDone: Function0<*>,
) : () -> Unit {
    override fun invoke() = viewModel.submitReport { onDone() }
}
