package com.zalrezo.skineditor.util

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** Descriptor of an enum that its serializer writes as one string (its jsonValue). */
fun createDescriptor(serialName: String): SerialDescriptor =
    PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
