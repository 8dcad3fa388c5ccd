package ru.lorlavel.app

/** Where the start-up session check stands; the splash stays on screen while it is Checking. */
enum class SessionCheckState { Checking, Unauthenticated, Authenticated, LicenseBlocked }
