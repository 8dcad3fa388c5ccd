package ru.lorlavel.app.ui.certification

/** The text followed by two more pieces, as CertificationComposeHelpers.concatThree joins them. */
fun String.concatThree(second: String, third: String): String = this + second + third
