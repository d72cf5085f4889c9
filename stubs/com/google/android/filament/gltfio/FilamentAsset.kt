// Stand-in for Filament's gltfio FilamentAsset: the entities a loaded glTF made, their node names
// and the root entity they hang from.
package com.google.android.filament.gltfio

class FilamentAsset(val root: Int, val entities: IntArray, private val names: Map<Int, String>) {
    fun getName(entity: Int): String? = names[entity]
}
