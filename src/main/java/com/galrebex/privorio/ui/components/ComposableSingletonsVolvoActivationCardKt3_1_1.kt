package com.galrebex.privorio.ui.components

// No-op click handler for the card content.
internal object ComposableSingletonsVolvoActivationCardKt3_1_1 : Function0<Unit> by {} {
    
}
