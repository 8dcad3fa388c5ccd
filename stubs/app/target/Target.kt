// Stand-in for Coil's coil.target.Target under the name the app's request builder uses: what receives a loaded image.
package app.target

interface Target
