package app.logging
