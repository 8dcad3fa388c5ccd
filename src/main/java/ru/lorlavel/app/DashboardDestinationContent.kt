package ru.lorlavel.app

/** The root graph's "dashboard" destination: the signed-in venue's session (see TenantSessionRoute). */
typealias DashboardDestinationContent = TenantSessionRoute
