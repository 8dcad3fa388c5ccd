package ru.lorlavel.app.ui.certification

/** The receiver followed by two more parts, as CertificationComposeHelpers.concatThree joins three. */
fun String.concatThree(second: String, third: String): String = this + second + third
