package transform

/** Rounded corners for a loaded image (radii in px: top left, top right, bottom left, bottom right). */
typealias RoundedCornersTransform = coil.transform.RoundedCornersTransformation
