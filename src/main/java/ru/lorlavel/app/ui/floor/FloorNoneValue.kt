package ru.lorlavel.app.ui.floor

/** The order's send state before anything is sent (and after a failed print with no request to resend). */
object FloorNoneValue : FloorBase()
