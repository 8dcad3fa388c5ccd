package app.imageload

// The mappers and keyers read their options under this name; they are Coil's options.
typealias ImageLoadOptions = coil.request.Options
