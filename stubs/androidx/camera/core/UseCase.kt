// Stand-in for CameraX's androidx.camera.core.UseCase: what a camera provider binds (preview, analysis).
package androidx.camera.core

abstract class UseCase
