package app.timer
