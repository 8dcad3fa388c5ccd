package app.imageload

// The dashboard builds its image requests under this name; they are Coil's requests.
typealias ImageRequest = coil.request.ImageRequest
